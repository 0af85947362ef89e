/*
 * Carries one queued session and where it was launched from between screens as a Parcelable. The
 * session object goes through Java serialization, and the ids, practice totals and completion flag
 * go as ints. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR rebuilds instances through it. Three derived getters give the session's title, id
 * and duration, with fallbacks when no session is set.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the play queue (CommonToolsUtils.playMessages): the session, where it was started
 * from (plan day, challenge, scene) and what the user practised of it.
 */
public class PlayMessage implements Parcelable {
    private RecommendListBean session;
    private int programId;
    private int planId;
    private int orderDay;
    private int challengesId;
    private int masterProgramId;
    private int sceneId;
    private int sceneType;
    private int practiceMinutes;
    private int practiceSeconds;
    private int practiceCalories;
    private boolean complete;

    public PlayMessage() {
    }

    /**
     * Reads in the same order writeToParcel writes: session, then programId through
     * practiceCalories, then complete. Reordering either side shifts every later int into the
     * wrong field.
     */
    protected PlayMessage(Parcel in) {
        // A null session is written as null and reads back as null, which the derived getters
        // below handle.
        session = (RecommendListBean) in.readSerializable();
        programId = in.readInt();
        planId = in.readInt();
        orderDay = in.readInt();
        challengesId = in.readInt();
        masterProgramId = in.readInt();
        sceneId = in.readInt();
        sceneType = in.readInt();
        practiceMinutes = in.readInt();
        practiceSeconds = in.readInt();
        practiceCalories = in.readInt();
        // complete is stored as an int, 1 for true and 0 for false, so any value other than 1
        // reads back as false.
        complete = in.readInt() == 1;
    }

    public static final Creator<PlayMessage> CREATOR = new Creator<PlayMessage>() {
        @Override
        public PlayMessage createFromParcel(Parcel in) {
            return new PlayMessage(in);
        }

        @Override
        public PlayMessage[] newArray(int size) {
            return new PlayMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Java serialization copies the whole session object into the parcel, not only its id.
        dest.writeSerializable(session);
        dest.writeInt(programId);
        dest.writeInt(planId);
        dest.writeInt(orderDay);
        dest.writeInt(challengesId);
        dest.writeInt(masterProgramId);
        dest.writeInt(sceneId);
        dest.writeInt(sceneType);
        dest.writeInt(practiceMinutes);
        dest.writeInt(practiceSeconds);
        dest.writeInt(practiceCalories);
        dest.writeInt(complete ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    public RecommendListBean getSession() {
        return session;
    }

    public void setSession(RecommendListBean session) {
        this.session = session;
    }

    /** The played session's title, as the evaluation reports it; "" without a session. */
    public String getRealSessionName() {
        // A missing session and a session with a null title both give an empty string, so callers
        // never get null.
        return session == null || session.getTitle() == null ? "" : session.getTitle();
    }

    /** The played session's id, as the evaluation reports it; "" without a session. */
    public String getRealSessionId() {
        // A session id of 42 gives "42"; without a session the result is an empty string, not "0".
        return session == null ? "" : String.valueOf(session.getSession_id());
    }

    /** The session's length in minutes, 0 without a session. */
    public int getDuration() {
        return session == null ? 0 : session.getDuration();
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getOrderDay() {
        return orderDay;
    }

    public void setOrderDay(int orderDay) {
        this.orderDay = orderDay;
    }

    public int getChallengesId() {
        return challengesId;
    }

    public void setChallengesId(int challengesId) {
        this.challengesId = challengesId;
    }

    public int getMasterProgramId() {
        return masterProgramId;
    }

    public void setMasterProgramId(int masterProgramId) {
        this.masterProgramId = masterProgramId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getPracticeMinutes() {
        return practiceMinutes;
    }

    public void setPracticeMinutes(int practiceMinutes) {
        this.practiceMinutes = practiceMinutes;
    }

    public int getPracticeSeconds() {
        return practiceSeconds;
    }

    public void setPracticeSeconds(int practiceSeconds) {
        this.practiceSeconds = practiceSeconds;
    }

    public int getPracticeCalories() {
        return practiceCalories;
    }

    public void setPracticeCalories(int practiceCalories) {
        this.practiceCalories = practiceCalories;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
