/*
 * Models one medication record as the server returns it. The record carries its times and a list
 * of alarms, and each alarm carries its own settings and a list of per-medicine entries. Every
 * field is public and also has a getter and setter, so either access path reads the same value,
 * and getters return the stored list itself. Times are kept as strings and are not parsed here,
 * and any list is null until set.
 */
package com.talmevia.pillcalendar.model.entity;

import java.util.List;

public class MedicationRecordBean {

    public String createTime;
    public String medicineTime;
    public String updateTime;
    /**
     * Alarms attached to this record; null when unset, so check before iterating.
     */
    public List<AlarmsBean> alarms;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMedicineTime() {
        return medicineTime;
    }

    public void setMedicineTime(String medicineTime) {
        this.medicineTime = medicineTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<AlarmsBean> alarms) {
        this.alarms = alarms;
    }


    /**
     * One alarm slot within a record, holding its alarm and take clocks, an integer take type and
     * the medicine entries tied to it.
     */
    public static class AlarmsBean {

        public String alarmClock;
        public String createTime;
        public String takeClock;
        /**
         * Held as an int here, while AppMainDataSource.settingTakeMedicineType sends the take type
         * as a String.
         */
        public int takeType;
        public String updateTime;
        /**
         * Per-medicine entries for this alarm; null when unset.
         */
        public List<RecordsBean> records;

        public String getAlarmClock() {
            return alarmClock;
        }

        public void setAlarmClock(String alarmClock) {
            this.alarmClock = alarmClock;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTakeClock() {
            return takeClock;
        }

        public void setTakeClock(String takeClock) {
            this.takeClock = takeClock;
        }

        public int getTakeType() {
            return takeType;
        }

        public void setTakeType(int takeType) {
            this.takeType = takeType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A single medicine entry naming the box, user and medicine, together with the quantity,
         * unit, photo and update fields.
         */
        public static class RecordsBean {

            /**
             * The alarm clock is repeated at entry level, so an entry carries it even when read
             * without its parent alarm.
             */
            public String alarmClock;
            public String boxId;
            public String createTime;
            public String id;
            public String medicineTime;
            public String name;
            /**
             * A boxed Double, so a missing quantity stays null; unboxing it to a primitive double
             * would throw NullPointerException.
             */
            public Double num;
            public String photo;
            public String unit;
            public String updateTime;
            public String updateUser;
            public String userId;

            public String getAlarmClock() {
                return alarmClock;
            }

            public void setAlarmClock(String alarmClock) {
                this.alarmClock = alarmClock;
            }

            public String getBoxId() {
                return boxId;
            }

            public void setBoxId(String boxId) {
                this.boxId = boxId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMedicineTime() {
                return medicineTime;
            }

            public void setMedicineTime(String medicineTime) {
                this.medicineTime = medicineTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the boxed quantity as stored, which may be null.
             */
            public Double getNum() {
                return num;
            }

            public void setNum(Double num) {
                this.num = num;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
