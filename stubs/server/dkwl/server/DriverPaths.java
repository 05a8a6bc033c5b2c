// Stands in for the app's server: the paths of the driver's main screen, nearby orders, task details and rushing an order.
package dkwl.server;

public class DriverPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
