package app.callbacks2;

/**
 * 启动
 */
public interface Startable {

    void start();

}
