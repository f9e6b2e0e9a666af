import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes a dictionary's data file and its zipped index from a word list, one "word^content" a line.
 * Run from the project's root: java tools/MakeDict.java ee 12
 * Writes src/main/assets/ee (the blocks Utils.searchWord reads) and src/main/assets/ee.zip (the index that
 * MainActivity unzips to files/ee): a block is its length and the length of its encrypted head, 8 bytes
 * little-endian each, then the gzip stream of "#word^content#word^content..." whose first 32 bytes are
 * AES/CBC/PKCS5-encrypted with a zero IV and the key of Utils.getKey() fitted to 32 bytes as AES256Cipher does.
 */
public class MakeDict {
    public static void main(String[] args) throws Exception {
        String name = args[0];
        int entriesPerBlock = Integer.parseInt(args[1]);
        List<String> entries = Files.readAllLines(Paths.get("tools", name + ".txt"), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isEmpty())
                .sorted((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.split("\\^")[0], b.split("\\^")[0]))
                .collect(Collectors.toList());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf("".getBytes("UTF-8"), 32), "AES"),
                new IvParameterSpec(new byte[16]));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        StringBuilder index = new StringBuilder();
        for (int i = 0; i < entries.size(); i += entriesPerBlock) {
            List<String> block = entries.subList(i, Math.min(i + entriesPerBlock, entries.size()));
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(("#" + String.join("#", block)).getBytes(StandardCharsets.UTF_8));
            }
            byte[] stream = zipped.toByteArray();
            byte[] head = cipher.doFinal(Arrays.copyOf(stream, 32));
            index.append(block.get(block.size() - 1).split("\\^")[0]).append('\r').append(data.size()).append('\n');
            data.write(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                    .putLong(head.length + stream.length - 32).putLong(head.length).array());
            data.write(head);
            data.write(stream, 32, stream.length - 32);
        }
        Files.write(Paths.get("src/main/assets", name), data.toByteArray());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream("src/main/assets/" + name + ".zip"))) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(index.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
