/*
 * Deep-copies a list by writing it with Java serialization into a byte array and reading it back.
 * The list and all its elements must therefore be Serializable, and deepCopy returns null when any
 * step fails.
 */
package com.quarotro.wholesale.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 深度克隆类
 *
 */
public class SerializationUtil {

    /**
     * 使用字节流序列化对象，返回用于反序列化的输入流
     */
    private static ObjectInputStream serializeToStream(Object list) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 对象输出流
        ObjectOutputStream objOutStream = new ObjectOutputStream(out);
        // 将对象序列化新的流中
        objOutStream.writeObject(list);
        // 关闭objOutStream
        objOutStream.close();
        // 将当前对象以流的对象存储起来，准备反序列化
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        // 用于反序列化的对象输入流
        return new ObjectInputStream(in);
    }

    /**
     * 深度拷贝
     *
     * return：深拷贝对象
     * param list：被拷贝对象
     */
    public static <T> List<T> deepCopy(List<T> list) {
        List<T> ts = null;
        try {
            ObjectInputStream objInStream = serializeToStream(list);
            ts = (List<T>) objInStream.readObject();
            objInStream.close();
        } catch (Exception e) {
            // Failures are only printed, which leaves ts null for the caller.
            e.printStackTrace();
        }
        return ts;
    }
}
