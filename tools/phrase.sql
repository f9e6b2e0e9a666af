-- The bundled phrase database: sqlite3 src/main/assets/phrase.db < tools/phrase.sql
CREATE TABLE sentence (id INTEGER PRIMARY KEY, eng TEXT, vietnam TEXT, cate_id INTEGER, pronunciation TEXT, icon TEXT);
INSERT INTO sentence VALUES (1, 'Hello, how are you?', 'Xin chào, bạn khỏe không?', 1, 'həˈləʊ haʊ ɑː juː', 'greeting');
INSERT INTO sentence VALUES (2, 'I am fine, thank you.', 'Tôi khỏe, cảm ơn bạn.', 1, 'aɪ æm faɪn θæŋk juː', 'greeting');
INSERT INTO sentence VALUES (3, 'Where is the station?', 'Nhà ga ở đâu?', 2, 'weər ɪz ðə ˈsteɪʃn', 'travel');
INSERT INTO sentence VALUES (4, 'Turn left at the corner.', 'Rẽ trái ở góc đường.', 2, 'tɜːn left æt ðə ˈkɔːnə', 'travel');
INSERT INTO sentence VALUES (5, 'How much is this?', 'Cái này giá bao nhiêu?', 3, 'haʊ mʌtʃ ɪz ðɪs', 'shopping');
