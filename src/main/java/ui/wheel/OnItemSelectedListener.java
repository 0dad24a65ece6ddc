package ui.wheel;

/**
 * Told the position of the item a {@link WheelView} settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
