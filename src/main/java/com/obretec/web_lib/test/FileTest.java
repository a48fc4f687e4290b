/*
 * Copies a file or a directory tree. A plain file goes straight to FileUtil.copy. For a directory,
 * a breadth-first queue visits every entry, maps its path onto the target root, and makes
 * directories or copies files. A JUnit test runs it on fixed paths.
 */
package com.obretec.web_lib.test;

import com.obretec.java_lib.java_util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

public class FileTest {
    @org.junit.Test
    public void testCopyDir() throws IOException {
        File from = new File("E:/root");
        File to = new File("E:/rootCopy");
        copyDir(from, to);
    }

    public static void copyDir(File fromDir, File toDir) throws IOException {
        // A null or missing source fails at once with FileNotFoundException.
        if (fromDir == null || !fromDir.exists()) {
            throw new FileNotFoundException();
        }

        if (!fromDir.isDirectory()) {
            FileUtil.copy(fromDir, toDir);
            return;
        }

        Queue<File> queue = new ArrayDeque<>();

        queue.offer(fromDir);

        String absoluteFromDir = fromDir.getAbsolutePath();
        String absoluteToDir = toDir.getAbsolutePath();
        while (!queue.isEmpty()) {
            File file = queue.poll();
            String fromPath = file.getAbsolutePath();
            // Example: with roots E:\root and E:\rootCopy, E:\root\a\b.txt maps to
            // E:\rootCopy\a\b.txt.
            String toPath = fromPath.replace(absoluteFromDir, absoluteToDir);

            if (file.isDirectory()) {
                // Breadth-first order visits a directory before its children, so a single-level
                // mkdir is enough once the target root's parent exists.
                new File(toPath).mkdir();
                File[] childList = file.listFiles();
                // listFiles returns null if the directory can't be listed; the assert only checks
                // this when assertions are enabled.
                assert childList != null;
                for (File child : childList) {
                    queue.offer(child);
                }
            } else {
                FileUtil.copy(new File(fromPath), new File(toPath));
            }
        }
    }
}
