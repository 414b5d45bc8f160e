/*
 * Holds one match record read from JSON with Gson, each constructor property bound to a JSON key
 * through @SerializedName. Extra fields declared in the class body carry socket data and two
 * timestamps. Because they sit outside the data-class constructor, copy, toString and componentN
 * leave them out. Equality and hashing use only matchId.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also emits a no-arg constructor; Gson can use it, and
 * any key missing from the JSON keeps its empty-string default.
 */
data class HomeMatchModel(
    @SerializedName("adimage")              var adimage: String = "",
    @SerializedName("admsg")                var admsg: String = "",
    @SerializedName("adphone")              var adphone: String = "",
    @SerializedName("Appversion")           var appversion: String = "",
    @SerializedName("ImgeURL")              var imgeURL: String = "",
    @SerializedName("isfinished")           var isfinished: String = "",
    @SerializedName("jsondata")             var jsondata: String = "",
    @SerializedName("jsonruns")             var jsonruns: String = "",
    @SerializedName("MatchDate")            var matchDate: String = "",
    @SerializedName("MatchId")              var matchId: String = "",
    @SerializedName("MatchOddsId")          var matchOddsId: String= "",
    @SerializedName("MatchType")            var matchType: String = "",
    @SerializedName("Matchtime")            var matchtime: String = "",
    @SerializedName("Result")               var result: String = "",
    @SerializedName("seriesid")             var seriesid: String = "",
    @SerializedName("TeamA")                var teamA: String = "",
    @SerializedName("TeamAImage")           var teamAImage: String = "",
    @SerializedName("TeamAShortName")       var teamAShortName: String = "",
    @SerializedName("TeamB")                var teamB: String = "",
    @SerializedName("TeamBImage")           var teamBImage: String = "",
    @SerializedName("TeamBShortName")       var teamBShortName: String = "",
    @SerializedName("Title")                var title: String = "",
    @SerializedName("venue")                var venue: String = "",
    @SerializedName("playStatus")           var playStatus: String = "",
    @SerializedName("tv_id")                var tvId: String = "",
    @SerializedName("tv_url")               var tvUrl: String = "",
    )
{
    // Stays null until assigned.
    var socketData: MatchJsonData.Jsondata? = null
    // Both timestamps start at 0.
    var startTime:Long = 0
    var expirationTime:Long = 0

    // Matches are identified by their id only
    override fun equals(other: Any?): Boolean {
        // A null or foreign-typed argument fails this check and returns false; otherwise other is
        // smart-cast to HomeMatchModel.
        if (other !is HomeMatchModel){
            return false
        }
        return this.matchId ==  other.matchId
    }
    // Agrees with equals, so two records with the same matchId collide in hash sets and maps.
    // Since matchId is a var, changing it after insertion leaves the entry under its old hash.
    override fun hashCode(): Int {
        return matchId.hashCode()
    }
}
