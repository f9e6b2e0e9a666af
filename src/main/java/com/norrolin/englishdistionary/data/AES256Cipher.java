package com.norrolin.englishdistionary.data;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Cipher {

    // AES-256 takes a 32-byte key: a shorter key is padded with zero bytes, a longer one cut
    public static byte[] decrypt(byte[] iv, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 32), "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
