/*
 * Holds one live cricket match snapshot that Gson parses from JSON, with each property bound to a
 * JSON key by its SerializedName annotation. Nested data classes model the batsmen, bowler, recent
 * overs, last wicket, partnership and per-team scores. All of them are Serializable, so the whole
 * tree can be written with Java serialization. Every constructor parameter has a default, so keys
 * missing from the JSON leave those defaults in place.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveLineMatchModel(
    @SerializedName("ball_rem")
    var ballRem: String = "",
    @SerializedName("balling_team")
    var ballingTeam: String = "",
    @SerializedName("batsman")
    var batsman: ArrayList<Batsman> = ArrayList(),
    @SerializedName("batting_team")
    var battingTeam: String = "",
    @SerializedName("bolwer")
    var bowler: Bowler = Bowler(),
    @SerializedName("c_team_score")
    var cTeamScore: String = "",
    @SerializedName("curr_rate")
    var currRate: String = "",
    @SerializedName("current_inning")
    var currentInning: String = "",
    @SerializedName("fav_team")
    var favTeam: String = "",
    @SerializedName("first_circle")
    var firstCircle: String = "",
    @SerializedName("last36ball")
    var last36ball: ArrayList<String> = ArrayList(),
    @SerializedName("last4overs")
    var last4overs: ArrayList<Last4over> = ArrayList(),
    @SerializedName("lastwicket")
    var lastwicket: Lastwicket = Lastwicket(),
    @SerializedName("match_id")
    var matchId: String = "",
    @SerializedName("match_over")
    var matchOver: String = "",
    @SerializedName("match_type")
    var matchType: String = "",
    @SerializedName("max_rate")
    var maxRate: String = "0.0",
    @SerializedName("min_rate")
    var minRate: String = "0",
    @SerializedName("min_rate_1")
    var minRate1: String = "0.0",
    @SerializedName("max_rate_1")
    var maxRate1: String = "0.0",
    @SerializedName("min_rate_2")
    var minRate2: String = "0.0",
    @SerializedName("max_rate_2")
    var maxRate2: String = "0.0",
    @SerializedName("next_batsman")
    var nextBatsman: String = "",
    @SerializedName("partnership")
    var partnership: Partnership = Partnership(),
    @SerializedName("powerplay")
    var powerplay: String = "",
    @SerializedName("result")
    var result: String = "",
    @SerializedName("rr_rate")
    var rrRate: String = "",
    @SerializedName("run_need")
    var runNeed: String = "",
    @SerializedName("s_ball")
    var sBall: String? = null,
    @SerializedName("s_max")
    var sMax: String = "",
    @SerializedName("s_min")
    var sMin: String = "",
    @SerializedName("s_ovr")
    var sOvr: String = "",
    @SerializedName("s_run")
    var sRun: String = "",
    @SerializedName("second_circle")
    var secondCircle: String = "",
    @SerializedName("series_id")
    var seriesId: String = "",
    @SerializedName("session")
    var session: String = "",
    @SerializedName("target")
    var target: String = "",
    @SerializedName("team_a")
    var teamA: String = "",
    @SerializedName("team_a_id")
    var teamAId: String = "",
    @SerializedName("team_a_img")
    var teamAImg: String = "",
    @SerializedName("team_a_over")
    var teamAOver: String = "",
    @SerializedName("team_a_score")
    var teamAScore: TeamAScore = TeamAScore(),
    @SerializedName("team_a_scores")
    var teamAScores: String = "",
    @SerializedName("team_a_scores_over")
    var teamAScoresOver: ArrayList<TeamAScoresOver> = ArrayList(),
    @SerializedName("team_a_short")
    var teamAShort: String = "",
    @SerializedName("team_b")
    var teamB: String = "",
    @SerializedName("team_b_id")
    var teamBId: String = "",
    @SerializedName("team_b_img")
    var teamBImg: String = "",
    @SerializedName("team_b_over")
    var teamBOver: String = "",
    @SerializedName("team_b_score")
    var teamBScore: TeamBScore = TeamBScore(),
    @SerializedName("team_b_scores")
    var teamBScores: String = "",
    @SerializedName("team_b_scores_over")
    var teamBScoresOver: ArrayList<TeamBScoresOver> = ArrayList(),
    @SerializedName("team_b_short")
    var teamBShort: String = "",
    @SerializedName("toss")
    var toss: String = "",
    @SerializedName("tv_id")
    var tvId: String = "",
    @SerializedName("yet_to_bet")
    var yetToBet: ArrayList<String> = ArrayList(),
    @SerializedName("lambi_ovr")
    var lambi_ovr: String? = null,
    @SerializedName("lambi_min")
    var lambi_min: String= "",
    @SerializedName("lambi_max")
    var lambi_max: String= "",
    ):Serializable{

    // One batsman's line. Every figure, including strike rate, arrives as text, so callers must
    // parse it before doing arithmetic.
    data class Batsman(
        @SerializedName("ball")
        var ball: String = "",
        @SerializedName("fours")
        var fours: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("run")
        var run: String = "",
        @SerializedName("sixes")
        var sixes: String = "",
        @SerializedName("strike_rate")
        var strikeRate: String = "",
    ):Serializable

    // The current bowler's figures. Economy is the only property here typed as nullable, though it
    // still defaults to "" when its key is absent.
    data class Bowler(
        @SerializedName("economy")
        var economy: String? = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("over")
        var over: String = "",
        @SerializedName("run")
        var run: String = "",
        @SerializedName("wicket")
        var wicket: String = "",
    ):Serializable

    // One of the recent overs. The balls list holds one string per JSON array entry, in the order
    // the JSON lists them.
    data class Last4over(
        @SerializedName("balls")
        var balls: ArrayList<String> = ArrayList(),
        @SerializedName("over")
        var over: String = "",
        @SerializedName("runs")
        var runs: String = ""
    ):Serializable

    // Details of the most recent dismissal, all kept as strings.
    data class Lastwicket(
        @SerializedName("ball")
        var ball: String = "",
        @SerializedName("player")
        var player: String = "",
        @SerializedName("run")
        var run: String = "",
    ):Serializable

    // The current partnership's runs and balls, both kept as strings.
    data class Partnership(
        @SerializedName("ball")
        var ball: String = "",
        @SerializedName("run")
        var run: String = "",
    ):Serializable

    // Team A's score object. Gson fills only team_id and the nested object under key "2", and by
    // default it ignores any other keys in that object.
    data class TeamAScore(
        @SerializedName("team_id")
        var teamId: String = "",
        @SerializedName("2")
        var x2: X2 = X2()
    ):Serializable {
        /**
         * Ball, score and wicket values for the entry under key "2", each kept as a string with ""
         * when absent.
         */
        data class X2(
            @SerializedName("ball")
            var ball: String = "",
            @SerializedName("score")
            var score: String = "",
            @SerializedName("wicket")
            var wicket: String = ""
        ):Serializable
    }

    // One over and score pair from team A's per-over list, kept in JSON array order.
    data class TeamAScoresOver(
        @SerializedName("over")
        var over: String = "",
        @SerializedName("score")
        var score: String = "",
    ):Serializable

    // Mirrors TeamAScore for team B, but its nested entry is read from key "1" rather than "2".
    // The two classes are therefore not interchangeable when parsing.
    data class TeamBScore(
        @SerializedName("team_id")
        var teamId: String = "",
        @SerializedName("1")
        var x1: X1 = X1()
    ):Serializable {
        /**
         * Same fields as TeamAScore.X2, filled from the entry under key "1".
         */
        data class X1(
            @SerializedName("ball")
            var ball: String = "",
            @SerializedName("score")
            var score: String = "",
            @SerializedName("wicket")
            var wicket: String = ""
        ):Serializable
    }

    // Team B's counterpart of TeamAScoresOver, with the same over and score string fields.
    data class TeamBScoresOver(
        @SerializedName("over")
        var over: String = "",
        @SerializedName("score")
        var score: String = ""
    ):Serializable
}
