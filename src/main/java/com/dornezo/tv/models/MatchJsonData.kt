/*
 * Serializable so it can travel in an Intent extra or a Bundle. It wraps one nested Jsondata whose
 * JSON keys vary in case and style, such as MatchId, teamA and last_wicket. Only the
 * @SerializedName strings, never the Kotlin names, have to match the server, so a field may be
 * renamed freely but its annotation may not.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Models a payload whose fields sit under a "jsondata" key. The default empty instance means a
 * response without that key still yields an object, and Gson can set it to null only when the key
 * is present with an explicit null value.
 */
data class MatchJsonData(
    @SerializedName("jsondata") var jsondata: Jsondata = Jsondata()
) : Serializable {

    /**
     * Must stay Serializable too, because serializing the outer object writes this one as well,
     * and otherwise it throws NotSerializableException. All parameters have defaults, so Kotlin
     * gives a no-arg constructor that Gson uses, and absent keys keep their defaults. Every field
     * is a String, so a JSON number or boolean is read as its text; for example, a rate sent as
     * 12.5 arrives as "12.5". Overs, wickets and balls therefore need parsing before any
     * arithmetic. An explicit JSON null still stores null in these non-null properties.
     */
    data class Jsondata(
        @SerializedName("batsman") var batsman: String = "",
        @SerializedName("bowler") var bowler: String = "",
        @SerializedName("fav") var fav: String = "",
        @SerializedName("imgurl") var imgurl: String = "",
        @SerializedName("Last6Balls") var last6Balls: String = "",
        @SerializedName("MatchId") var matchId: String = "",
        @SerializedName("matchtype") var matchtype: String = "",
        @SerializedName("msg") var msg: String = "",
        @SerializedName("ns4") var ns4: String = "",
        @SerializedName("ns6") var ns6: String = "",
        @SerializedName("oversA") var oversA: String = "",
        @SerializedName("oversB") var oversB: String = "",
        @SerializedName("playStatus") var playStatus: String = "",
        @SerializedName("rateA") var rateA: String = "",
        @SerializedName("rateB") var rateB: String = "",
        @SerializedName("runxa") var runxa: String = "",
        @SerializedName("runxb") var runxb: String = "",
        @SerializedName("s4") var s4: String = "",
        @SerializedName("s6") var s6: String = "",
        @SerializedName("score") var score: String = "",
        @SerializedName("sessionA") var sessionA: String = "",
        @SerializedName("sessionB") var sessionB: String = "",
        @SerializedName("sessionOver") var sessionOver: String = "",
        @SerializedName("stat") var stat: String = "",
        @SerializedName("summary") var summary: String = "",
        @SerializedName("teamA") var teamA: String = "",
        @SerializedName("TeamABanner") var teamABanner: String = "",
        @SerializedName("teamB") var teamB: String = "",
        @SerializedName("TeamBBanner") var teamBBanner: String = "",
        @SerializedName("TestTeamA") var testTeamA: String = "",
        @SerializedName("TestTeamARate1") var testTeamARate1: String = "",
        @SerializedName("TestTeamARate2") var testTeamARate2: String = "",
        @SerializedName("TestTeamB") var testTeamB: String = "",
        @SerializedName("TestTeamBRate1") var testTeamBRate1: String = "",
        @SerializedName("TestTeamBRate2") var testTeamBRate2: String = "",
        @SerializedName("Testdraw") var testdraw: String = "",
        @SerializedName("TestdrawRate1") var testdrawRate1: String = "",
        @SerializedName("TestdrawRate2") var testdrawRate2: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("totalballs") var totalballs: String = "",
        @SerializedName("BallsRemaining") var ballsRemaining: String = "",
        @SerializedName("wicketA") var wicketA: String = "",
        @SerializedName("wicketB") var wicketB: String = "",
        @SerializedName("partnership") var partnership: String = "",
        @SerializedName("last_wicket") var lastWicket: String = "",
        @SerializedName("RunRate") var runRate: String = "",
        @SerializedName("RequiredRunRate") var requiredRunRate: String = "",
        @SerializedName("BowlerName") var bowlerName: String = "",
        @SerializedName("RunsNeeded") var runsNeeded: String = ""
    ) : Serializable
}
