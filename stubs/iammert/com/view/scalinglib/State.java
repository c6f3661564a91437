/* Stand-in for the scaling layout library, which no reachable registry serves. */
package iammert.com.view.scalinglib;

public enum State {
    COLLAPSED, EXPANDED
}
