/*
 * Fixed-size byte FIFO over one array, with a read index, a write index and a free count that all
 * wrap modulo the capacity. Bytes held always equal capacity minus free; keeping free separately
 * is what tells a full buffer from an empty one when both indices are equal. Producers call write
 * or writeByte, consumers call read or skip, and discard moves the read index back to make
 * consumed bytes readable again. Each change to the shared state happens inside a block
 * synchronized on lock, and setCapacity and reset wipe all contents.
 */
package app.fragment2;

public class RingBuffer {

    private BufferState state = new BufferState();
    /**
     * Monitor for all state changes, so a writer and a reader on different threads do not
     * interleave index updates.
     */
    private final Object lock = new Object();


    //缓存对象
    public static class BufferState {
        /**
         * Sized to capacity; a new array is made by setCapacity and reset.
         */
        public byte[] data;
        public int readPos;   //读位置
        public int writePos;  //写位置
        public int capacity;  //容量
        /**
         * Ranges from 0 (full) to capacity (empty).
         */
        public int free;      //剩余可用字节数

        public BufferState() {
            data = null;
        }
    }

    /**
     * Starts empty with free equal to capacity.
     */
    public RingBuffer(int capacity) {
        setCapacity(capacity);
    }

    //写入一个字节，如果无法写入返回false,否则返回true
    public boolean writeByte(byte b) {
        // Returns false and stores nothing when the buffer is full; it never overwrites unread
        // bytes.
        synchronized (lock) {
            //缓冲区溢出，没法继续写了
            if (!hasSpace()) {
                return false;
            }
            //写入数据
            state.data[state.writePos] = b;

            state.writePos = (state.writePos + 1) % state.capacity;
            state.free--;

            return true;
        }
    }

    /**
     * Count of unread bytes, derived from free.
     */
    public int available(){
        return state.capacity - state.free;
    }

    //跳过一个字节，不使用它
    public boolean skip(Byte out) {
        synchronized (lock) {
            if (!hasData()) {
                return false;
            }

            // Consumes one byte without copying it anywhere.
            state.readPos = (state.readPos + 1) % state.capacity;
            state.free++;

            return true;
        }
    }

    //清空缓存区，成为空缓冲区
    public void reset() {
        synchronized (lock) {
            state.writePos = 0;
            state.readPos = 0;
            state.free = state.capacity;
            // Allocates a fresh zeroed array, so old bytes are gone rather than just marked free.
            state.data = new byte[state.capacity];
        }
    }

    //配置缓存区大小， 重设缓存区，清空所有内容
    public void setCapacity(int size) {
        // Discards all contents, even when the size is unchanged.
        synchronized (lock) {
            state.data = new byte[size];
            state.readPos = 0;
            state.writePos = 0;
            state.capacity = size;
            state.free = state.capacity;
        }
    }

    public boolean hasData() {
        return state.free != state.capacity;
    }

    public boolean hasSpace() {
        return state.free != 0;
    }

    //读出最多size个数据到buffer的offset处
    public void read(byte[] buffer, int offset, int size) {
        // Copies min(size, available()) bytes; the method returns nothing, so the caller must
        // check available() first to know how many arrived.
        synchronized (lock) {
            int lReadPos = state.readPos;
            int lCapacity = state.capacity;

            // toEnd is the number of contiguous bytes before the array end; a read longer than
            // this wraps and is done as two copies.
            int toEnd = lCapacity - lReadPos;

            // The do-while(false) only lets the empty case leave early through break.
            do {
                //没有数据
                if (!hasData()) {
                    break;
                }

                //数据不足
                if (available() < size) {
                    //只有一段可读
                    if (toEnd >= available()) {
                        //buffer读取缓存的全部数据
                        System.arraycopy(state.data, state.readPos, buffer, offset, available());

                        //释放读取段数据
                        state.readPos = (state.readPos + available()) % state.capacity;
                    } else {
                        //分两段
                        System.arraycopy(state.data, state.readPos, buffer, offset, toEnd);

                        //buffer读取位置指向缓存头，相对起始偏移一个toEnd
                        state.readPos = 0;
                        //然后继续，buffer读取剩余缓存全部数据
                        System.arraycopy(state.data, state.readPos, buffer, offset + toEnd, available() - toEnd);

                        //更新读取位置，减少一个toEnd，只读取了buffer一部分
                        state.readPos = available() - toEnd;
                    }

                    //数据已全部读出，缓冲区为空
                    state.free = state.capacity;
                } else {
                    //数据足够，只读取size个数据

                    //分一段拷贝
                    if (toEnd >= size) {
                        //读到buffer
                        System.arraycopy(state.data, state.readPos, buffer, offset, size);

                        //读掉size个数据
                        state.readPos = (state.readPos + size) % state.capacity;
                    } else {
                        //先读到末尾
                        System.arraycopy(state.data, state.readPos, buffer, offset, toEnd);

                        //继续读数据
                        state.readPos = 0;
                        // Example: capacity 8, readPos 6, 5 bytes held, size 4: toEnd is 2, bytes
                        // 6-7 then 0-1 are copied, readPos becomes 2 and free rises from 3 to 7.
                        System.arraycopy(state.data, state.readPos, buffer, offset + toEnd, size - toEnd);

                        //更新读取位置
                        state.readPos = size - toEnd;
                    }

                    //更新剩余大小
                    state.free += size;
                }
            } while (false);
        }
    }

    //读位置回退最多size个字节（不超过剩余空间），返回实际回退的字节数
    public int discard(int size) {
        // Moves the read index backward by up to size bytes, capped at free, so previously read
        // bytes become readable again and the count never exceeds capacity.
        int lReadPos = state.readPos;

        synchronized (lock) {
            int minToRead = Math.min(state.free, size);
            if (lReadPos >= minToRead) {
                state.readPos -= minToRead;
            } else {
                // Wraps below zero: capacity 8, readPos 1, size 3 puts readPos at 6.
                state.readPos = state.capacity - (minToRead - lReadPos);
            }
            state.free -= minToRead;
            return minToRead;
        }
    }

    //拷贝数据到缓存区， 把数据写入到数据区，写入后拷贝指针操作缓存中的数据
    public void write(byte[] buffer, int size) {
        // Stores min(size, free) bytes from the start of buffer; extra bytes are dropped without
        // notice, so callers must check free space to avoid losing data.
        synchronized (lock) {
            int lWritePos = state.writePos;
            int lCapacity = state.capacity;
            // Space before the array end; a longer write wraps to index 0 as a second copy.
            int toEnd = lCapacity - lWritePos;
            do {
                //没有可用空间
                if (!hasSpace()) {
                    break;
                }

                //可用空间不足
                if (state.free < size) {
                    //只能写入部分数据
                    if (toEnd >= state.free) {
                        //直接一段拷贝，写到末尾
                        System.arraycopy(buffer, 0, state.data, state.writePos, state.free);

                        //更新写位置
                        state.writePos = (state.writePos + state.free) % state.capacity;
                    } else {
                        //分两段拷贝
                        System.arraycopy(buffer, 0, state.data, state.writePos, toEnd);

                        //更新位置
                        state.writePos = 0;
                        // When space is short the buffer is filled exactly, leaving free at 0.
                        System.arraycopy(buffer, toEnd, state.data, state.writePos, state.free - toEnd);

                        //更新新位置
                        state.writePos = state.free - toEnd;
                    }

                    //缓冲区已写满
                    state.free = 0;
                } else {
                    //可用空间足够，写入size个数据

                    //尾部剩余可用空间大于等于size，一段写入
                    if (toEnd >= size) {
                        // Example: capacity 8, writePos 6, free 5, size 4: toEnd is 2, so 2 bytes
                        // go to 6-7 and 2 to 0-1, writePos becomes 2 and free drops to 1.
                        System.arraycopy(buffer, 0, state.data, state.writePos, size);

                        //更新新的写位置
                        state.writePos = (state.writePos + size) % state.capacity;
                    } else {
                        //先拷贝到尾部空间
                        System.arraycopy(buffer, 0, state.data, state.writePos, toEnd);

                        //更新写入位置
                        state.writePos = 0;
                        //然后继续拷贝，把剩余数据拷贝到数据区的前部分
                        System.arraycopy(buffer, toEnd, state.data, state.writePos, size - toEnd);

                        //更新新的写入位置
                        state.writePos = size - toEnd;
                    }

                    //更新剩余可用空间
                    state.free -= size;
                }
            } while (false);
        }
    }
}
