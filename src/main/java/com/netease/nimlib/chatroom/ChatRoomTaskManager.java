/*
 * Sends room tasks to one TaskExecutor per room id. The executors are created and started on first
 * use and kept in a map guarded by this object's lock. Only RoomCallback tasks are taken; others
 * are refused. Responses, notifications and request lookups are offered to each executor in turn
 * until one claims them. stop() stops and clears all executors, while removeTask stops one;
 * start() does nothing for the manager itself.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.biz.task.Task;
import com.netease.nimlib.biz.task.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomTaskManager extends TaskExecutor {
    /**
     * Volatile for the double-checked lazy creation in getTaskMap. Reads and changes to the
     * entries all happen under this lock.
     */
    private volatile Map<String, TaskExecutor> sessionTasks;

    @Override
    public void start() {

    }

    private Map<String, TaskExecutor> getTaskMap() {
        if (sessionTasks == null) {
            synchronized (this) {
                if (sessionTasks == null) {
                    sessionTasks = new HashMap<>(1);
                }
            }
        }
        return sessionTasks;
    }

    /**
     * Both startTask and stopTask go through this method, so stopping an unknown room first
     * creates and starts an executor for it, then deactivates it.
     */
    private TaskExecutor getOrCreateTask(String sessionId) {
        // The lookup runs under the lock, and on a miss a new executor is started and stored.
        synchronized (this) {
            TaskExecutor task = getTaskMap().get(sessionId);
            if (task == null) {
                task = new TaskExecutor();
                task.start();
                sessionTasks.put(sessionId, task);
            }

            return task;
        }
    }

    @Override
    public void stop() {
        if (sessionTasks != null) {
            synchronized (this) {
                for (TaskExecutor task : sessionTasks.values()) {
                    task.stop();
                }
                sessionTasks.clear();
            }
        }
    }

    @Override
    public Request findRequest(Response packet) {
        if (sessionTasks != null) {
            synchronized (this) {
                for (TaskExecutor task : sessionTasks.values()) {
                    Request req = task.findRequest(packet);
                    if (req != null) {
                        return req;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public boolean submit(Task newTask) {
        // A task of any other type is refused, with no fallback executor.
        if (newTask instanceof RoomCallback) {
            TaskExecutor task = getOrCreateTask(((RoomCallback) newTask).getRoomId());
            return task.submit(newTask);
        }

        return false;
    }

    @Override
    public boolean handleResponse(Response packet) {
        if (sessionTasks != null) {
            synchronized (this) {
                for (TaskExecutor task : sessionTasks.values()) {
                    // The first executor that returns true wins. HashMap order is not fixed, so if
                    // two executors could claim one response, it is not defined which one gets it.
                    if (task.handleResponse(packet)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean handleNotification(Response packet) {
        if (sessionTasks != null) {
            synchronized (this) {
                for (TaskExecutor task : sessionTasks.values()) {
                    if (task.handleNotification(packet)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Does nothing for an unknown id; otherwise the executor is stopped before it is removed.
     */
    public void removeTask(String sessionId) {
        if (sessionTasks != null) {
            synchronized (this) {
                if (sessionTasks.containsKey(sessionId)) {
                    TaskExecutor task = sessionTasks.get(sessionId);
                    task.stop();
                    sessionTasks.remove(sessionId);
                }
            }
        }
    }

    public void startTask(String sessionId) {
        TaskExecutor task = getOrCreateTask(sessionId);
        // The executor for this room is created and started if needed, then activated.
        task.activate();
    }

    public void stopTask(String sessionId) {
        TaskExecutor task = getOrCreateTask(sessionId);
        task.deactivate();
    }
}
