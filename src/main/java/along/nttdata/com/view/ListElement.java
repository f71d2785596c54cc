package along.nttdata.com.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Interfaz genérica que representa un elemento de una lista.
 */
public interface ListElement {

  int getLayoutId();

  /**
   * Implementations may reuse convertView rather than inflating a new view.
   */
  View getViewForListElement(LayoutInflater inflater,Context applicationContext,View convertView);

  boolean isClickable();

}
