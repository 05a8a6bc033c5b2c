// Stands in for the app's server: one area of its paths (see README.md).
package dkwl.server;

public interface Paths {
    void register(Routes r);
}
