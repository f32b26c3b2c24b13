// Stands for androidx.room.PooledConnection (b = usePrepared).
package u1;

import androidx.room.PooledConnection;

import kotlin.coroutines.Continuation;

public final class t_2 {
    public final PooledConnection connection;

    public t_2(PooledConnection connection) {
        this.connection = connection;
    }

    public Object b(String sql, J2.i_2 block, Continuation continuation) {
        return connection.usePrepared(sql, block, continuation);
    }
}
