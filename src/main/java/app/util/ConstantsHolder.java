/*
 * Final class that declares no fields, constructors or methods of its own.
 */
package app.util;

public final class ConstantsHolder {
}
