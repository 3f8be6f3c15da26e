/*
 * Exposes one custom permission name as a string constant, nested under Manifest.permission.
 */
package net.galrinia.granvilier;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.galrinia.granvilier.permission.C2D_MESSAGE";
    }
}
