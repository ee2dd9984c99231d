#!/usr/bin/env bash
# Starts the mysql.php stand-in: MariaDB on 127.0.0.1 and `php -S` routing every request to mysql.php, with the settings of
# mysql-php.env. Installs what is missing. Idempotent; runnable from any directory; exits 0 when ready.
set -euo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
set -a; source "$DIR/mysql-php.env"; set +a
PORT="${MYSQL_PHP_URL#http://127.0.0.1:}"; PORT="${PORT%%/*}"
LOG_DIR="${TMPDIR:-/tmp}/mysql-php"; mkdir -p "$LOG_DIR"
SOCK=/run/mysqld/mysqld.sock

# 1. packages
missing=()
command -v curl >/dev/null 2>&1 || missing+=(curl)
command -v mariadbd >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || missing+=(mariadb-server)
command -v php >/dev/null 2>&1 || missing+=(php-cli)
if ! command -v php >/dev/null 2>&1 || ! php -m 2>/dev/null | grep -i '^mysqli$' >/dev/null; then missing+=(php-mysql); fi
if [ ${#missing[@]} -gt 0 ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q "${missing[@]}"
fi

# 2. MariaDB on 127.0.0.1
if ! mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld; chown mysql:mysql /run/mysqld
    if [ ! -d /var/lib/mysql/mysql ]; then
        mariadb-install-db --user=mysql --datadir=/var/lib/mysql >"$LOG_DIR/install-db.log" 2>&1
    fi
    setsid /usr/sbin/mariadbd --user=mysql --bind-address=127.0.0.1 --socket="$SOCK" \
        >"$LOG_DIR/mariadb.log" 2>&1 < /dev/null &
    for _ in $(seq 1 60); do
        mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1 && break
        sleep 1
    done
    mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1 || { echo "MariaDB did not start: see $LOG_DIR/mariadb.log" >&2; exit 1; }
fi

# 3. database and user
mariadb --socket="$SOCK" -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$MYSQL_PHP_DB\`;
CREATE USER IF NOT EXISTS '$MYSQL_PHP_DB_USER'@'localhost' IDENTIFIED BY '$MYSQL_PHP_DB_PASSWORD';
CREATE USER IF NOT EXISTS '$MYSQL_PHP_DB_USER'@'127.0.0.1' IDENTIFIED BY '$MYSQL_PHP_DB_PASSWORD';
ALTER USER '$MYSQL_PHP_DB_USER'@'localhost' IDENTIFIED BY '$MYSQL_PHP_DB_PASSWORD';
ALTER USER '$MYSQL_PHP_DB_USER'@'127.0.0.1' IDENTIFIED BY '$MYSQL_PHP_DB_PASSWORD';
GRANT ALL PRIVILEGES ON \`$MYSQL_PHP_DB\`.* TO '$MYSQL_PHP_DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON \`$MYSQL_PHP_DB\`.* TO '$MYSQL_PHP_DB_USER'@'127.0.0.1';
SQL

# 4. php's server
answers() { curl -s -o /dev/null -m 2 "$MYSQL_PHP_URL"; }
if ! answers; then
    setsid php -S "127.0.0.1:$PORT" "$DIR/mysql.php" >"$LOG_DIR/php.log" 2>&1 < /dev/null &
    for _ in $(seq 1 30); do answers && break; sleep 0.5; done
    answers || { echo "php -S did not answer: see $LOG_DIR/php.log" >&2; exit 1; }
fi
echo "mysql.php ready at $MYSQL_PHP_URL"
