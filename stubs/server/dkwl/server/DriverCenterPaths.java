// Stands in for the app's server: the paths of the driver's person center: identify, trucks, person info, credits, oil card, messages, passwords.
package dkwl.server;

public class DriverCenterPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
