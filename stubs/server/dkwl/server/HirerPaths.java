// Stands in for the app's server: the paths of the hirer's main screen, addresses, publishing a transport request and enquiries.
package dkwl.server;

public class HirerPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
