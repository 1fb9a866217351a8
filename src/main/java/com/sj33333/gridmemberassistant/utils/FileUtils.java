/*
 * Bundles a list of files into one new zip archive in a given directory and returns that archive.
 * Each file is streamed in through a shared buffer. If anything fails, the half-written archive is
 * removed and the error is thrown again as an unchecked exception.
 */
package com.sj33333.gridmemberassistant.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Packs the files, flat under their own names (each name once), into a new zip in dir and
     * returns it.
     */
    public static File getZipFile(List<File> files, String dir) {
        // The millisecond timestamp in the name keeps archives made at different moments from
        // overwriting one another. An empty list still yields a valid zip with no entries.
        File zip = new File(dir, "upload_" + System.currentTimeMillis() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            Set<String> names = new HashSet<>();
            for (File file : files) {
                // Entries are flat, so files from different folders can share a name. The first
                // one in list order wins, and the later ones are left out silently.
                if (!names.add(file.getName())) continue;
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            // Deletes the partial archive so callers never get a corrupt zip, then rethrows
            // unchecked.
            zip.delete();
            throw new UncheckedIOException(e);
        }
        return zip;
    }
}
