/*
 * Holds what describes one device entry: an int image value, a display name and an int animation
 * value. All three fields can be changed after construction through the setters.
 */
package com.talmevia.fl_firstconnect.model.bean;

public class DeviceHelpBean {
    private int animPath;
    private String deviceName;
    private int imagePath;

    /**
     * The parameters come in the order image, name, anim. This differs from the field declaration
     * order, so take care when calling the constructor positionally.
     */
    public DeviceHelpBean(int imagePath, String deviceName, int animPath) {
        this.imagePath = imagePath;
        this.deviceName = deviceName;
        this.animPath = animPath;
    }

    public int getAnimPath() {
        return animPath;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setAnimPath(int animPath) {
        this.animPath = animPath;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }
}
