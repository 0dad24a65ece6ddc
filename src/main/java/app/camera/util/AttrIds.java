/*
 * Holds a single public array of 32 int values that rise by one from first to last.
 */
package app.camera.util;

/**
 * <ul>
 * Attribute ids.
 * </ul>
 */
public final class AttrIds {

    public static final int[] attrIds =
            new int[]{
                    2130968873, 2130968874, 2130968875, 2130968876,
                    2130968877, 2130968878, 2130968879, 2130968880,
                    2130968881, 2130968882, 2130968883, 2130968884,
                    2130968885, 2130968886, 2130968887, 2130968888,
                    2130968889, 2130968890, 2130968891, 2130968892,
                    2130968893, 2130968894, 2130968895, 2130968896,
                    2130968897, 2130968898, 2130968899, 2130968900,
                    2130968901, 2130968902, 2130968903, 2130968904
            };
}
