/*
 * Stores each key's object as a serialized file, named by the key's MD5, in the given cache
 * subfolder. put writes through a temporary file and a rename, and getObject reads the file back.
 * Every public method locks the instance, so one cache object never reads and writes the same file
 * at once.
 */
package com.valnono.haide.lib_common.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 磁盘缓存：每个key的对象序列化保存为缓存目录下 unique 文件夹中的一个文件，应用重启后仍可读取
 */
public class LeCache {

    private final File mCacheDir;

    public LeCache(Context context, String unique) {
        mCacheDir = new File(context.getCacheDir(), unique);
        mCacheDir.mkdirs();
    }

    //保存对象（需实现Serializable），先写临时文件再改名，读的一方不会读到写了一半的文件
    public synchronized void put(String key, Object value) {
        // Null and non-serializable values are dropped without error, so getObject later returns
        // null for them.
        if (!(value instanceof Serializable)) {
            return;
        }
        // Recreates the folder if it was removed after construction.
        mCacheDir.mkdirs();
        File tmp = new File(mCacheDir, fileName(key) + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        // If the rename fails, the temp file is removed and any earlier file for the key stays.
        if (!tmp.renameTo(getFile(key))) {
            tmp.delete();
        }
    }

    //读取对象，没有或读取失败返回null
    public synchronized Object getObject(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized void deleteCache(String key) {
        getFile(key).delete();
    }

    //每次put都已直接写入磁盘，这里无待写数据
    public synchronized void flush() {
    }

    private File getFile(String key) {
        return new File(mCacheDir, fileName(key));
    }

    //key 的 md5 作为文件名
    private static String fileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so every name is 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Falls back to the key's hashCode if MD5 cannot be used.
            return String.valueOf(key.hashCode());
        }
    }
}
