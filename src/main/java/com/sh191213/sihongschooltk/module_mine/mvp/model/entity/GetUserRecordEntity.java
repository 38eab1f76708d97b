/*
 * Holds the reply to the user-record lookup: an int flag and a nested record that pairs a record
 * id with a subject id, both exposed through getters only.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

public class GetUserRecordEntity {
    private int isFlag;
    private UserRecord userRecord;

    public int getIsFlag() {
        return isFlag;
    }

    public UserRecord getUserRecord() {
        return userRecord;
    }

    public static class UserRecord {
        private int recordId;
        private int subjectId;

        public int getRecordId() {
            return recordId;
        }

        public int getSubjectId() {
            return subjectId;
        }
    }
}
