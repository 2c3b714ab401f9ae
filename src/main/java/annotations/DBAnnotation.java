package annotations;

/**
 * The column that DbModel makes of one annotated field: its scanned attributes plus the parsed
 * name, type, length, decimals and default value.
 */
public class DBAnnotation extends Annotation {
    private String name;
    private String type;
    private int maxLength;
    private int point;
    private String defValue;

    public DBAnnotation(Annotation attributes) {
        putAll(attributes);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getDefValue() {
        return defValue;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }
}
