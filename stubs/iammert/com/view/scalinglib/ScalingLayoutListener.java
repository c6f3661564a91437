/* Stand-in for the scaling layout library, which no reachable registry serves. */
package iammert.com.view.scalinglib;

public interface ScalingLayoutListener {
    void onCollapsed();

    void onExpanded();

    void onProgress(float progress);
}
