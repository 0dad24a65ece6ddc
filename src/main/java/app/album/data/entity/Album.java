package app.album.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One album folder of the picker: the media-store bucket id and name, and the image paths in it.
 */
public class Album {
    public final long id;
    public final String name;
    public final List<String> paths = new ArrayList<>();

    public Album(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
