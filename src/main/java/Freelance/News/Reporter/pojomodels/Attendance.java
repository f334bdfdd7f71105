/*
 * Read-only holder of attendance figures and leave details for one record. Every value is a String
 * except the presence flag, so the percentage and the counts must be parsed before any arithmetic.
 */
package Freelance.News.Reporter.pojomodels;

public class Attendance {
    private String percentage;
    private String presentCount;
    private String absentCount;
    /**
     * Nothing in this class assigns the flag, so it reads false until something outside the class
     * sets it; its getter is isPresent().
     */
    private boolean isPresent;
    private String pendingLeaves, leaveType,previousLeaveDate,previousLeaveType,leaveStatus;

    public String getPercentage() {
        return percentage;
    }

    public String getPresentCount() {
        return presentCount;
    }

    public String getAbsentCount() {
        return absentCount;
    }

    public boolean isPresent() {
        return isPresent;
    }

    public String getPendingLeaves() {
        return pendingLeaves;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getPreviousLeaveDate() {
        return previousLeaveDate;
    }

    public String getPreviousLeaveType() {
        return previousLeaveType;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }
}
