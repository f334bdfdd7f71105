/*
 * Read-only record of one homework entry: class, date, subject and its id, teacher and remarks.
 * All are Strings, including the date and ids, and no code in the class assigns them.
 */
package Freelance.News.Reporter.pojomodels;

public class HomeWork {
    private String classId, homeworkDate, subjectName, teacherName, subjectId, remarks;

    public String getClassId() {
        return classId;
    }

    public String getHomeworkDate() {
        return homeworkDate;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getRemarks() {
        return remarks;
    }
}
