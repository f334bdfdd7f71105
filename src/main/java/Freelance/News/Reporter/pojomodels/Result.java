/*
 * Read-only record that pairs one subject's marks row (serial number, code, total, obtained,
 * grade, status) with the student's identity, course details and CGPA. Marks and CGPA are Strings,
 * so they must be parsed before any totals or comparisons.
 */
package Freelance.News.Reporter.pojomodels;

public class Result {
    private String sNumber, subjectName, subjectCode, totalMarks, marksObtained, grade, cgpa, resultStatus, name, rollNumber;

    public String getName() {
        return name;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public String getDob() {
        return dob;
    }

    public String getDepartment() {
        return department;
    }

    public String getBatch() {
        return batch;
    }

    public String getSemester() {
        return semester;
    }

    /**
     * These student fields are declared below their getters. Java allows this, and where a field
     * is declared has no effect on behavior.
     */
    private String registerNumber, dob, department, batch, semester;

    /**
     * This getter reads the sNumber field.
     */
    public String getsNumber() {
        return sNumber;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getGrade() {
        return grade;
    }

    public String getCgpa() {
        return cgpa;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
