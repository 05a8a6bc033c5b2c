// Stands in for the app's server: the paths of the driver's wallet.
package dkwl.server;

public class WalletPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
