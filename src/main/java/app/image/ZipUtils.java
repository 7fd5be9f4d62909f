/*
 * Extracts zip archives into a directory and packs a single file into a zip beside it.
 * detectCharset guesses a text encoding from a file's leading bytes. extractZipApache and
 * extractZipNormalized run it on the archive itself and pass the result to the Apache ZipFile that
 * decodes entry names, while unzip reads entries with the JDK ZipInputStream. All three extractors
 * skip entries whose names contain a '..' segment, and they append entry names directly to the
 * output path string, so that path needs its own trailing separator. Failures are printed and
 * reported as false or null rather than thrown.
 */
package app.image;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.tools.zip.ZipFile;

public class ZipUtils {

    /**
     * Returns GBK unless the bytes show otherwise. A leading byte order mark picks UTF-16LE,
     * UTF-16BE or UTF-8, and otherwise a byte scan picks UTF-8 on the first well-formed three-byte
     * sequence. An empty file or an exception also yields GBK.
     */
    public static String detectCharset(File file) {
        String charset = "GBK";
        FileInputStream fis = null;
        BufferedInputStream bin = null;
        byte[] first3Bytes = new byte[3];
        try {
            fis = new FileInputStream(file);
            boolean checked = false;
            bin = new BufferedInputStream(fis);
            bin.mark(0);
            int read = bin.read(first3Bytes, 0, 3);
            if (read == -1) {
                return charset; //文件编码为GBK
            } else if (first3Bytes[0] == (byte) 0xFF && first3Bytes[1] == (byte) 0xFE) {
                charset = "UTF-16LE"; //文件编码为UTF-16LE
                checked = true;
            } else if (first3Bytes[0] == (byte) 0xFE && first3Bytes[1] == (byte) 0xFF) {
                charset = "UTF-16BE"; //文件编码为UTF-16BE
                checked = true;
            } else if (first3Bytes[0] == (byte) 0xEF && first3Bytes[1] == (byte) 0xBB
                    && first3Bytes[2] == (byte) 0xBF) {
                charset = "UTF-8";    //文件编码为UTF-8
                checked = true;
            }
            // Rewinds to the first byte so the scan below rereads the bytes the mark check
            // consumed.
            bin.reset();
            if (!checked) {
                // Bytes below 0x80 are passed over. The scan stops and keeps GBK at a byte of 0xF0
                // or above, at a lone 0x80–0xBF, or at any lead byte whose follow-up bytes fall
                // outside 0x80–0xBF, and a valid 0xC0–0xDF pair only continues the scan. For
                // example, E4 B8 AD passes both follow-up checks and sets UTF-8, while plain ASCII
                // reaches the end of the stream and stays GBK.
                while ((read = bin.read()) != -1) {
                    if (read >= 0xF0)
                        break;
                        if (0x80 <= read && read <= 0xBF)//单独出现BF以下的，也算是GBK
                            break;
                    if (0xC0 <= read && read <= 0xDF) {
                        read = bin.read();
                        if (0x80 <= read && read <= 0xBF)//双字节 (0xC0 - 0xDF) (0x80 - 0xBF),也可能在GB编码内
                            continue;
                        else
                            break;
                    } else if (0xE0 <= read && read <= 0xEF) {//也有可能出错，但是概率较小
                        read = bin.read();
                        if (0x80 <= read && read <= 0xBF) {
                            read = bin.read();
                            if (0x80 <= read && read <= 0xBF) {
                                charset = "UTF-8";
                                break;
                            } else
                                break;
                        } else
                            break;
                    }
                }
            }
            bin.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(bin);
        }
        return charset;
    }

    /**
     * Returns false without touching disk unless zipPath ends in .zip, false on any IOException
     * (possibly after some entries have been written), and true otherwise. destPath is made with
     * mkdir, which needs its parent to exist already.
     */
    public static boolean unzip(String destPath, String zipPath){
        if (!zipPath.endsWith(".zip")){
            return false;
        }
        BufferedInputStream is;
        ZipInputStream zis = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fos = null;
        int count;
        byte[] data= new byte[1024];
        File f = new File(destPath);
        if (!f.exists()) {
            f.mkdir();
        }
        try{
            fileInputStream = new FileInputStream(zipPath);
            is = new BufferedInputStream(fileInputStream);
            zis = new ZipInputStream(is);
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String fentryName = entry.getName();
                // Drops everything up to and including the first platform separator, so the first
                // folder level is not recreated: root/img/a.png becomes img/a.png where the
                // separator is '/'.
                if (fentryName.contains(File.separator)) {
                    fentryName = fentryName.substring(fentryName.indexOf(File.separator) + 1);
                }
                // Entries with a '..' segment are skipped one by one rather than failing the whole
                // extraction.
                if (hasParentSegment(fentryName)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    new File(destPath + fentryName).mkdirs();
                    continue;
                }
                // Creates missing parent folders first, because a file entry can arrive before its
                // directory entry, or without one.
                File parent = new File(destPath + fentryName).getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // fos is replaced for each entry and closed once that entry is fully copied, and
                // the finally block covers the stream left open if an exception ends the loop.
                fos = new FileOutputStream(destPath + fentryName);
                while ((count = zis.read(data)) != -1) {
                    fos.write(data, 0, count);
                }
                fos.close();
                zis.closeEntry();
            }
        }catch(IOException ioe){
            ioe.printStackTrace();
            return false;
        }finally {
            IoUtils.closeQuietly(fileInputStream);

            IoUtils.closeQuietly(zis);
            IoUtils.closeQuietly(fos);
        }
        return true;
    }

    /**
     * Keeps each entry's full relative path under outPathString, creating directories for
     * directory entries and missing parent folders for files. Returns true once all entries are
     * copied and false on IOException.
     */
    public static boolean extractZipApache(String zipFileString, String outPathString) {
        ZipFile ze = null;
        InputStream is = null;
        BufferedOutputStream bos = null;

        try {
            File zip = new File(zipFileString);
            // The charset comes from the archive's own bytes and tells ZipFile how to decode entry
            // names.
            String charset = detectCharset(zip);
            ze = new ZipFile(zip, charset);
            Enumeration<org.apache.tools.zip.ZipEntry> zipEnum = ze.getEntries();
            org.apache.tools.zip.ZipEntry ze2 = null;
            File f = null;
            byte[] buffer = new byte[1024];
            int readLen = 0;
            while (zipEnum.hasMoreElements()) {
                ze2 = zipEnum.nextElement();
                if (hasParentSegment(ze2.getName())) {
                    continue;
                }
                f = new File(outPathString + ze2.getName());
                if (ze2.isDirectory()) {
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    continue;
                }
                File father = new File(f.getParent());
                if (!father.exists()) {
                    father.mkdirs();
                }
                f.createNewFile();
                is = ze.getInputStream(ze2);
                bos = new BufferedOutputStream(
                        new FileOutputStream(f));
                while ((readLen = is.read(buffer)) > 0) {
                    bos.write(buffer, 0, readLen);
                }
                bos.flush();
                bos.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(is);
            try {
                if (ze != null) {
                    ze.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Works like extractZipApache but writes each file entry straight into outPathString, under
     * the name PathUtils.getFileName returns. It skips directory entries and entries mapped to
     * null, and returns false if the archive does not exist. Entries mapped to the same name write
     * the same file, and the later one replaces the earlier because FileOutputStream truncates.
     */
    public static boolean extractZipNormalized(String zipFileString, String outPathString) {
        ZipFile ze = null;
        InputStream is = null;
        BufferedOutputStream bos = null;

        try {
            File zip = new File(zipFileString);
            if (!zip.exists()) {
                return false;
            }
            String charset = detectCharset(zip);
            ze = new ZipFile(zip, charset);
            Enumeration<org.apache.tools.zip.ZipEntry> zipEnum = ze.getEntries();
            org.apache.tools.zip.ZipEntry ze2 = null;
            byte[] buffer = new byte[1024];
            int readLen = 0;

            File shareappzip = new File(outPathString);
            if (!shareappzip.exists()) {
                shareappzip.mkdirs();
            }

            while (zipEnum.hasMoreElements()) {
                ze2 = zipEnum.nextElement();
                String zipFileName = PathUtils.getFileName(ze2.getName());
                // The '..' check runs on the mapped name rather than the full entry name.
                if (zipFileName == null || hasParentSegment(zipFileName)) {
                    continue;
                }
                File f = new File(outPathString + zipFileName);
                if (ze2.isDirectory()) {
                    continue;
                }
                f.createNewFile();
                is = ze.getInputStream(ze2);
                bos = new BufferedOutputStream(
                        new FileOutputStream(f));
                while ((readLen = is.read(buffer)) > 0) {
                    bos.write(buffer, 0, readLen);
                }
                bos.flush();
                bos.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(is);
            try {
                if (ze != null) {
                    ze.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Splits on both '/' and '\' and counts only an exact '..' segment: a/../b gives true, while
     * a..b and ... give false.
     */
    private static boolean hasParentSegment(String name) {
        for (String part : name.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zips the file at zipFileString into zipFileString + ".zip" as one entry named with the
     * file's base name, so /x/photo.jpg becomes /x/photo.jpg.zip holding photo.jpg. Returns that
     * path, or null if the input is null or missing or an IOException occurs.
     */
    public static String compressFile(String zipFileString){
        if (zipFileString == null){
            return null;
        }
        File zipFile = new File(zipFileString);
        if (!zipFile.exists()){
            return null;
        }
        FileInputStream inputStream = null;
        BufferedInputStream bis = null;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        String desFile = null;
        try {
            inputStream = new FileInputStream(zipFile);
            bis = new BufferedInputStream(inputStream);
            int read = 0;

            byte[] buffer = new byte[1024];

            desFile = zipFileString + ".zip";
            File desZipFile = new File(desFile);
            // Any archive already at the target path is deleted before writing, so an earlier
            // run's output is replaced.
            if (desZipFile.exists()){
                desZipFile.delete();
            }
            fileOutputStream = new FileOutputStream(desFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            ZipEntry entry = new ZipEntry(zipFile.getName());
            zipOutputStream.putNextEntry(entry);

            while ((read = bis.read(buffer)) != -1) {
                zipOutputStream.write(buffer, 0, read);
                zipOutputStream.flush();
            }

        }catch (FileNotFoundException fasd){
            fasd.printStackTrace();
            return null;
        }catch (IOException asd){
            asd.printStackTrace();
            return null;
        }finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(bis);
            // the zip stream must be closed before the streams it writes to
            IoUtils.closeQuietly(zipOutputStream);
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(fileOutputStream);
        }

        return desFile;
    }

}
