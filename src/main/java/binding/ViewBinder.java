package binding;

public class ViewBinder {

    /**
     * Ties an entity to the views that show it.
     */
    public interface Mapping {
    }
}
