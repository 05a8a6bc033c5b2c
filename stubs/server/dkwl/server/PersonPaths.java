// Stands in for the app's server: the paths of the hirer's person center and the settings both roles share.
package dkwl.server;

public class PersonPaths implements Paths {

    @Override
    public void register(Routes r) {
    }
}
