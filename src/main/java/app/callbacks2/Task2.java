package app.callbacks2;

/**
 * 任务执行
 */
public interface Task2 {

    void execute();

}
