package com.photo.app.album.data.storage;

import com.talmevia.commonkit.util.FileManager;

import java.io.File;

/**
 * Where the album's camera saves its pictures; AlbumQuery lists this folder as the "Capture" album.
 */
public final class StoragePaths {
    public static final String CAPTURE_DIR = FileManager.externalDir + File.separator + "capture";
}
