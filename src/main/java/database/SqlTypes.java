package database;

public class SqlTypes {

    /**
     * Column type with its length, and decimals when point is positive: (" varchar", 20, 0) gives
     * " varchar(20)", (" decimal", 10, 2) gives " decimal(10,2)". Keeps the leading space DbModel
     * needs after the column name.
     */
    public static String format(String type, int maxLength, int point) {
        return " " + type.trim() + "(" + maxLength + (point > 0 ? "," + point : "") + ")";
    }
}
