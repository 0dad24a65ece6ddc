package com.landarix.basicres.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A medicine of the medicine chest (daviky/davikyMedicineChest/getList); screens pass it on as a
 * serializable extra.
 */
public class MedicineBean implements Serializable {
    public String medicineName;
    public String unit;
    public String remark;
    /** The picture's URL. */
    public String photo;
    /** URLs of further pictures; null when the medicine has none. */
    public List<String> photos;
}
