/*
 * Returns data read as UTF-8 text; malformed bytes become the replacement character.
 */
package decoder;

import java.nio.charset.StandardCharsets;

/** The obfuscator's string hook: decodes nothing, it gives the data bytes as text (so the wiped strings stay ""). */
public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
