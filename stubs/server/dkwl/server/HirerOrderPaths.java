// Stands in for the app's server: the paths of the hirer's payments, orders and their states, responding drivers, settling, evaluating and complaints.
package dkwl.server;

public class HirerOrderPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
