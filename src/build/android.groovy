// Run by Maven in generate-sources: unpacks each AAR, puts its classes on the class paths,
// compiles src/main/res with the libraries' res folders by Debian's aapt, and tells Robolectric
// where the manifest and the resource table are.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

def run = { List cmd ->
    def p = cmd.execute()
    def err = new StringBuilder()
    p.consumeProcessOutput(new StringBuilder(), err)
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0]} failed:\n$err")
}

// 1. AARs: classes.jar (and libs/*.jar) replace the .aar on the class paths.
def libRes = []
def packages = [] as LinkedHashSet
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) unzip(a.file, dir)
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name}", a.version,
                a.scope, 'jar', null, jarHandler)
        extra.file = jar
        extraJars << extra
    }
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << ((new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1])
    }
    def res = new File(dir, 'res')
    if (res.list()) libRes << res
}
project.artifacts.addAll(extraJars)

// 2. Library res rewritten once into what aapt v1 reads (it predates aapt2's syntax).
def resOut = new File(target, 'aar-res')
if (!resOut.exists()) {
    def macros = [:]
    libRes.each { res ->
        res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml')) {
                (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
            }
        }
    }
    libRes.eachWithIndex { res, i ->
        def out = new File(resOut, "$i")
        res.eachFileRecurse { f ->
            if (f.directory) return
            def copy = new File(out, res.toPath().relativize(f.toPath()).toString())
            copy.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) {
                copy.bytes = f.bytes
                return
            }
            def text = f.text
            text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            macros.each { name, value -> text = text.replace("@macro/$name", value) }
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<id name="([^"]+)">[^<]*<\/id>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<attr\s[^>]*name="android:[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
            text = text.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/,
                    '<item name="$1" type="dimen" format="fraction">$2</item>')
            if (f.parentFile.name.startsWith('layout')) text = text.replace('"@id/', '"@+id/')
            copy.text = text
        }
    }
}

// 3. Framework names newer than Debian's framework-res.apk (API 29), with their real ids from
// android-all, in a small extra "android" package.
def frameworkExtra = new File(target, 'framework-extra.apk')
if (!frameworkExtra.exists()) {
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }
    def loader = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    def id = { String type, String name -> loader.loadClass("android.R\$$type").getField(name).getInt(null) }
    def values = new StringBuilder('<resources>\n')
    def publics = new StringBuilder('<resources>\n')
    ['lStar': 'float'].each { name, format ->
        values << "<attr name=\"$name\" format=\"$format\"/>\n"
        publics << String.format('<public type="attr" name="%s" id="0x%08x"/>%n', name, id('attr', name))
    }
    loader.loadClass('android.R$color').fields.findAll { it.name.startsWith('system_') }.each { field ->
        values << "<color name=\"${field.name}\">#ff808080</color>\n"
        publics << String.format('<public type="color" name="%s" id="0x%08x"/>%n', field.name, field.getInt(null))
    }
    def dir = new File(target, 'framework-extra')
    new File(dir, 'res/values').mkdirs()
    new File(dir, 'res/values/values.xml').text = values.append('</resources>\n').toString()
    new File(dir, 'res/values/public.xml').text = publics.append('</resources>\n').toString()
    new File(dir, 'AndroidManifest.xml').text =
            '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    run(['aapt', 'package', '-f', '-x', '-M', "$dir/AndroidManifest.xml", '-S', "$dir/res",
         '-F', frameworkExtra.path])
}

// 4. The resource table, and the libraries' R classes (the app keeps its committed R.java).
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-S', new File(base, 'src/main/res').path]
resOut.listFiles().sort { it.name as int }.each { cmd += ['-S', it.path] }
cmd += ['-I', project.properties['framework.res'], '-I', frameworkExtra.path,
        '-J', gen.path, '-F', apk.path, '--extra-packages', packages.join(':')]
gen.deleteDir()
gen.mkdirs()
run(cmd)
new File(gen, 'com/dornezo/tv/R.java').delete()
project.addCompileSourceRoot(gen.path)

// 5. Robolectric finds the app's manifest and resources through this file on the class path.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=com.dornezo.tv
"""
