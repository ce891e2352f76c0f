// Stand-in for the ABZipUnzip B4A library: extracts a zip archive into a folder with java.util.zip.
package com.AB.ABZipUnzip;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
    /**
     * Extracts every entry of zipFile under targetDir (created when missing), keeping the entries'
     * folders. Returns false when the archive cannot be read or an entry would land outside targetDir.
     */
    public boolean ABUnzip(String zipFile, String targetDir) {
        File dest = new File(targetDir);
        try {
            String root = dest.getCanonicalPath() + File.separator;
            if (!dest.isDirectory() && !dest.mkdirs())
                return false;
            ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            try {
                byte[] buf = new byte[16384];
                ZipEntry e;
                while ((e = zin.getNextEntry()) != null) {
                    File out = new File(dest, e.getName());
                    if (!out.getCanonicalPath().startsWith(root))
                        return false;
                    if (e.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    File parent = out.getParentFile();
                    if (parent != null && !parent.isDirectory())
                        parent.mkdirs();
                    OutputStream os = new FileOutputStream(out);
                    try {
                        int n;
                        while ((n = zin.read(buf)) > 0)
                            os.write(buf, 0, n);
                    } finally {
                        os.close();
                    }
                }
            } finally {
                zin.close();
            }
            return true;
        } catch (IOException ex) {
            return false;
        }
    }
}
