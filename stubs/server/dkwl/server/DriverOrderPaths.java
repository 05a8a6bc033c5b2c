// Stands in for the app's server: the paths of the driver's orders by state, taking goods, completing, notes and cancelling.
package dkwl.server;

public class DriverOrderPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
