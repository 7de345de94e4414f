package com.alnevia.android.anotadordetruco.entities;

/**
 * Saved as JSON by Gson under the field names, so renaming a field drops that value from matches
 * already stored.
 */
public class Match {


    /**
     * The constant FIELD_ID.
     */
    public static final String FIELD_ID = "match_id";

    /**
     * The constant FIELD_STATUS.
     */
    public static final String FIELD_STATUS = "match_status";

    /**
     * The constant FIELD_TEAM_A.
     */
    public static final String FIELD_TEAM_A = "team_a";

    /**
     * The constant FIELD_TEAM_B.
     */
    public static final String FIELD_TEAM_B = "team_b";
    /**
     * The constant FIELD_MATCH_SCORE.
     */
    public static final String FIELD_MATCH_SCORE = "match_score";
    /**
     * The Id.
     */
    private int id;

    /**
     * The Status.
     */
    private MatchStatus status;

    /**
     * The Team a.
     */
    private TeamPlayer teamA;

    /**
     * The Team b.
     */
    private TeamPlayer teamB;

    /**
     * The Match score.
     */
    private int matchScore;

    /**
     * Get Field matchScore: int.
     *
     * @return the int
     */
    public int getMatchScore() {
        return matchScore;
    }

    /**
     * Sets match score.
     *
     * @param matchScore Field matchScore: int.
     */
    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }

    /**
     * Get Field id: int.
     *
     * @return the int
     */
    public int getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id Field id: int.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gets status.
     *
     * @return Field status: MatchStatus.
     */
    public MatchStatus getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status Field status: MatchStatus.
     */
    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    /**
     * Gets team player a.
     *
     * @return Field teamA: TeamPlayer.
     */
    public TeamPlayer getTeamPlayerA() {
        return teamA;
    }

    /**
     * Sets team a.
     *
     * @param teamA Field teamA: TeamPlayer.
     */
    public void setTeamA(TeamPlayer teamA) {
        this.teamA = teamA;
    }

    /**
     * Gets team player b.
     *
     * @return Field teamB: TeamPlayer.
     */
    public TeamPlayer getTeamPlayerB() {
        return teamB;
    }

    /**
     * Sets team b.
     *
     * @param teamB Field teamB: TeamPlayer.
     */
    public void setTeamB(TeamPlayer teamB) {
        this.teamB = teamB;
    }
    
}
