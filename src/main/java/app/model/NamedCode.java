/*
 * Pairs an integer code with an optional name.
 */
package app.model;

public class NamedCode {
    public String name;
    public int code;

    /**
     * The name stays null until the public field is set.
     */
    public NamedCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
