/*
 * Holds two fixed arrays of resource attribute ids, grouped as primary and secondary.
 */
package app.ui;

public abstract class StyleAttributeIds {
   public static final int[] primaryAttrIds = new int[]{2130903570, 2130903608, 2130903612, 2130903912, 2130903916, 2130903919, 2130903995};
   public static final int[] secondaryAttrIds = new int[]{2130903104, 2130903105};
}
