/*
 * Single-method callback reporting which cell index was tapped.
 */
package callbacks;

/**
 * A tap on a cell of a list; the position indexes the list the adapter shows.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
