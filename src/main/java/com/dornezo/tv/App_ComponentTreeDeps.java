/*
 * Empty final class with no fields, methods or state of its own.
 */
package com.dornezo.tv;

public final class App_ComponentTreeDeps {
}
