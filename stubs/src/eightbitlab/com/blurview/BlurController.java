// Stand-in written for this project (not the library's code): what paints behind a blur view.
package eightbitlab.com.blurview;

public interface BlurController {

    void updateBlur();

    void destroy();
}
