/*
 * Broadcasts Dismissable values to java.util.Observable observers through one process-wide
 * instance held by a nested holder class.
 */
package pay;

import pay.api.Dismissable;

import java.util.Observable;

public class AuthNotifier extends Observable {
  
  private AuthNotifier() {
  }
  
  public static AuthNotifier getInstance() {
    return Holder.getInstance();
  }
  
  public void notifyAuth(Dismissable data) {
    // notifyObservers delivers only when the changed flag is set and then clears it, so this must
    // precede each broadcast.
    setChanged();
    notifyObservers(data);
  }
  
  public static class Holder {
    private static final AuthNotifier INSTANCE = new AuthNotifier();
    
    private Holder() {
    }
    
    public static AuthNotifier getInstance() {
      return INSTANCE;
    }
  }
}
