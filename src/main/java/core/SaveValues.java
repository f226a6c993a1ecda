/*
 * An empty type with no fields or methods.
 */
package core;

public final class SaveValues {
}
