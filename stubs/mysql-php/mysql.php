<?php
// Stand-in for the extension's mysql.php (the "Download - mysql.php" its description links; that file cannot be had).
// POST key=...&query=...: checks key against the MYSQL_PHP_KEY setting, runs query on MariaDB and answers
// a result set as CSV (column names first), any other statement as "Query OK, N rows affected",
// a wrong key with 403 and an SQL error with 400.

header('Content-Type: text/plain; charset=utf-8');

$expected = getenv('MYSQL_PHP_KEY');
if ($expected === false || $expected === '') {
    http_response_code(500);
    echo 'Server key not set';
    exit;
}
$key = isset($_POST['key']) ? (string) $_POST['key'] : '';
if (!hash_equals($expected, $key)) {
    http_response_code(403);
    echo 'Invalid key';
    exit;
}
$query = isset($_POST['query']) ? trim((string) $_POST['query']) : '';
if ($query === '') {
    http_response_code(400);
    echo 'No query';
    exit;
}

mysqli_report(MYSQLI_REPORT_ERROR | MYSQLI_REPORT_STRICT);
try {
    $db = new mysqli(getenv('MYSQL_PHP_DB_HOST') ?: 'localhost', getenv('MYSQL_PHP_DB_USER'),
        getenv('MYSQL_PHP_DB_PASSWORD'), getenv('MYSQL_PHP_DB'));
    $db->set_charset('utf8mb4');
} catch (mysqli_sql_exception $e) {
    http_response_code(500);
    echo 'Database connection failed: ' . $e->getMessage();
    exit;
}

try {
    $result = $db->query($query);
} catch (mysqli_sql_exception $e) {
    http_response_code(400);
    echo $e->getMessage();
    exit;
}

if ($result instanceof mysqli_result) {
    header('Content-Type: text/csv; charset=utf-8');
    $out = fopen('php://output', 'w');
    fputcsv($out, array_map(fn($f) => $f->name, $result->fetch_fields()));
    while (($row = $result->fetch_row()) !== null) {
        fputcsv($out, $row);
    }
    fclose($out);
    $result->free();
} else {
    echo 'Query OK, ' . $db->affected_rows . ' rows affected';
}
$db->close();
