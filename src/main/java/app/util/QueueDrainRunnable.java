/*
 * Worker loop that removes queued tasks from a MessageQueue one at a time and passes each to its
 * process method, looping without end.
 */
package app.util;

public final class QueueDrainRunnable implements Runnable {
    public final MessageQueue processor;

    public QueueDrainRunnable(MessageQueue processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        MessageQueue messageQueue = this.processor;
        while (true) {
            try {
                messageQueue.process((MessageQueue.QueuedTask) messageQueue.queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
